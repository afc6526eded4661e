/*
 * Checks two pieces of generated data-binding code under Robolectric. The first is the mapper that
 * turns an inflated view and a layout id into a binding object, and the second is the mine tab's
 * binding as its variables change. The first test gives the mapper matching, mismatched and
 * untagged views, both alone and in arrays, and then tries its reverse lookups. The second
 * inflates the mine layout and reaches its views by child position. After each change to the view
 * model's live data or the page variable, it calls executePendingBindings before reading texts,
 * drawables and click listeners.
 */
package com.cydeno.worddocumentmobileediting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.data.bean.User
import com.cydeno.worddocumentmobileediting.databinding.FragmentMineBinding
import com.cydeno.worddocumentmobileediting.databinding.ItemGoodBindingImpl
import com.cydeno.worddocumentmobileediting.databinding.MineItemBindingImpl
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment
import com.cydeno.worddocumentmobileediting.module.mine.MineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** DataBinderMapperImpl's lookups and FragmentMineBindingImpl's rebinding (the mine tab's texts and icons). */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest : AppTest() {

    /**
     * Built lazily, so only tests that inflate layouts create it. setup() takes the activity to
     * resumed, giving the inflater a themed context.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Inflates with no parent and without attaching, so the returned view is the layout's own
     * root, which the mapper inspects.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(activity).inflate(layout, null, false)

    @Test
    fun mapperBindsByTagAndLooksUpIds() {
        val mapper = DataBinderMapperImpl()
        // A root inflated from item_good carries the tag the mapper expects for that layout id, so
        // the mapper returns the generated implementation class.
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.item_good), R.layout.item_good) is ItemGoodBindingImpl)
        // Same view, wrong layout id: the mapper rejects the pair. Its message must name both the
        // requested layout and the tag the view actually carries.
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, inflate(R.layout.item_good), R.layout.item_document)
        }
        assertTrue(wrong.message!!.contains("item_document") && wrong.message!!.contains("layout/item_good_0"))
        // A bare View has no tag, and for a layout the mapper knows that is an error rather than
        // null.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(activity), R.layout.item_good) }
        // activity_splash has no binding in the mapper, so even an untagged view gives null
        // instead of an exception.
        assertNull(mapper.getDataBinder(null, View(activity), R.layout.activity_splash))

        // The array overload follows the same rules. A matching tag gives the implementation,
        // while a wrong layout id or an untagged view throws.
        assertTrue(mapper.getDataBinder(null, arrayOf(inflate(R.layout.mine_item)), R.layout.mine_item) is MineItemBindingImpl)
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, arrayOf(inflate(R.layout.mine_item)), R.layout.member_item)
        }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(View(activity)), R.layout.mine_item) }
        // item_good is bound only through the single-view overload, so asking for it with an array
        // gives null, as does an empty array.
        assertNull(mapper.getDataBinder(null, arrayOf(inflate(R.layout.item_good)), R.layout.item_good))
        assertNull(mapper.getDataBinder(null, arrayOf<View>(), R.layout.mine_item))

        // getLayoutId is the reverse lookup from tag to layout id. Only the exact tag ending in _0
        // is known, and an unknown tag or null gives 0.
        assertEquals(R.layout.item_good, mapper.getLayoutId("layout/item_good_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_good_1"))
        assertEquals(0, mapper.getLayoutId(null))
        // convertBrIdToString maps binding-variable ids back to names. Id 27 must be viewModel and
        // 28 has no name.
        assertEquals("viewModel", mapper.convertBrIdToString(27))
        assertNull(mapper.convertBrIdToString(28))
    }

    /**
     * Reads the drawable resource an ImageView was given from Robolectric's shadow, so icons can
     * be compared by id.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun mineBindingFollowsItsVariables() {
        val binding = FragmentMineBinding.inflate(activity.layoutInflater, null, false)
        // The view model's fields are LiveData, and a binding only observes LiveData once it has a
        // lifecycle owner. Without this line, later value changes would never reach the views.
        binding.lifecycleOwner = activity
        val viewModel = MineViewModel(app)
        binding.viewModel = viewModel
        // Bindings are otherwise applied on a later frame. Running them now makes the texts
        // readable at once.
        binding.executePendingBindings()

        // Views are reached by position in the layout tree (the root's first child, then that
        // view's first child), so reordering the layout breaks these lookups.
        val content = (binding.root as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as ViewGroup }
        val header = content.getChildAt(0) as ViewGroup
        val nickName = header.getChildAt(1) as TextView
        val vip = content.getChildAt(1) as Button
        val vipLine = (content.getChildAt(2) as ViewGroup).getChildAt(0) as TextView
        // Child groups 3 to 6 of the content each hold rows. Flattened, they give the six rows in
        // order, each with icon, title and trailing text at children 0, 1 and 2.
        val rows = (3..6).flatMap { group -> (content.getChildAt(group) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as ViewGroup } } }
        fun row(i: Int, part: Int) = (rows[i].getChildAt(part) as TextView).text.toString()

        assertEquals(
            listOf(R.string.recycle, R.string.contact_us, R.string.feedback, R.string.policy, R.string.update, R.string.account)
                .map { app.getString(it) },
            rows.indices.map { row(it, 1) })
        assertEquals(
            listOf(R.drawable.mine_ic_recycle, R.drawable.mine_ic_contact, R.drawable.mine_ic_feedback,
                R.drawable.mine_ic_policy, R.drawable.mine_ic_update, R.drawable.mine_ic_account),
            rows.map { resId(it.getChildAt(0) as ImageView) })
        // Trailing texts before sign-in: only the contact row shows the mail address and the
        // update row shows the version; the others are empty.
        assertEquals(listOf("", "feedback@cydeno.com", "", "", "V1.0.0", ""), rows.indices.map { row(it, 2) })
        assertEquals("点击登录", nickName.text.toString())
        assertEquals(R.drawable.mine_ic_default, resId(header.getChildAt(0) as ImageView))
        assertEquals(app.getString(R.string.vip_no_opened), vip.text.toString())
        assertEquals(R.drawable.vip_no_bg, shadowOf(vip.background).createdFromResId)
        assertEquals("登录后查看会员权益", vipLine.text.toString())

        // One value serves both as the user's VIP end time and as the date the expiry line must
        // show, formatted as yyyy-MM-dd in the China locale.
        val end = 4_102_444_800_000L
        // A VIP user, a set update flag and a new mail address change the name, the VIP button
        // text and background, the expiry line and two row texts on the next execute.
        viewModel.oUser.value = User(null, "张三", true, end)
        viewModel.mUserTime.value = end
        viewModel.oIsNeedUpdate.value = true
        viewModel.oEmail.value = "a@b.c"
        binding.executePendingBindings()
        assertEquals("张三", nickName.text.toString())
        assertEquals(app.getString(R.string.vip_yes_opened), vip.text.toString())
        assertEquals(R.drawable.vip_yes_bg, shadowOf(vip.background).createdFromResId)
        assertEquals("会员到期：" + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(end)), vipLine.text.toString())
        assertEquals("应用有更新", row(4, 2))
        assertEquals("a@b.c", row(1, 2))

        // A non-VIP user with no end time brings back the not-opened background, and clearing the
        // update flag shows the version again.
        viewModel.oUser.value = User(null, "李四", false, null)
        viewModel.oIsNeedUpdate.value = false
        binding.executePendingBindings()
        assertEquals(R.drawable.vip_no_bg, shadowOf(vip.background).createdFromResId)
        assertEquals("V1.0.0", row(4, 2))

        // The page variable installs the click handlers, a null page clears them.
        binding.page = MineFragment()
        binding.executePendingBindings()
        // The header, the VIP button and the last row stand as samples of the clickable controls.
        assertTrue(header.hasOnClickListeners() && vip.hasOnClickListeners() && rows[5].hasOnClickListeners())
        binding.page = null
        binding.executePendingBindings()
        assertFalse(header.hasOnClickListeners() || vip.hasOnClickListeners() || rows[5].hasOnClickListeners())

        // A new view model replaces the old one's observed fields.
        binding.viewModel = MineViewModel(app)
        binding.executePendingBindings()
        viewModel.oIsNeedUpdate.value = true
        // hasPendingBindings being false shows that the old view model's LiveData no longer marks
        // the binding dirty. The unchanged row text confirms nothing was applied.
        assertFalse(binding.hasPendingBindings())
        assertEquals("V1.0.0", row(4, 2))
    }
}
