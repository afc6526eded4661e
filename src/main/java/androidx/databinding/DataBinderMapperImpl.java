/*
 * Routes data-binding lookups for the whole app to the app module's own mapper, the only one it
 * adds.
 */
package androidx.databinding;

/** The app's merged mapper (a real build generates it): this module's layouts and those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydeno.worddocumentmobileediting.DataBinderMapperImpl());
    }
}
