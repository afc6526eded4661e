// Stands in for the page-state library's config (no registry serves it): the layout a list page shows when empty.
package statepage

class PageConfig(val emptyLayout: Int) {

    class Builder {
        private var emptyLayout = 0

        fun setEmptyLayout(layoutId: Int): Builder = apply { emptyLayout = layoutId }

        fun build(): PageConfig = PageConfig(emptyLayout)
    }
}
