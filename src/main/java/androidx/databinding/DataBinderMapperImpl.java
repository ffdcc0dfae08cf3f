package androidx.databinding;

/** The app-level mapper that data binding's runtime looks up: it joins the mappers of the modules in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_main.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_mine.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_security.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_scene.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_message.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_device.DataBinderMapperImpl());
    }
}
