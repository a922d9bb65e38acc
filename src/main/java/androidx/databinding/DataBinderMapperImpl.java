/*
 * Merged mapper whose constructor registers the app module's own generated mapper, so that
 * module's layouts can be resolved.
 */
package androidx.databinding;

/** Written in the shape the data-binding compiler generates per app: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.dralalin.android.app.DataBinderMapperImpl());
    }
}
