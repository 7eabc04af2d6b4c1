package androidx.databinding;

/** The app's list of binding mappers (the data binding compiler writes this class; DataBindingUtil loads it). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lb.project.DataBinderMapperImpl());
    }
}
