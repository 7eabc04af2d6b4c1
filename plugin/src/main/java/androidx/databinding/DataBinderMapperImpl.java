package androidx.databinding;

/** The plugin's binding mapper (the data binding compiler writes this class; DataBindingUtil loads it). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.download.plugin.DataBinderMapperImpl());
    }
}
