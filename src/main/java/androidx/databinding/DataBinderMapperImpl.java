package androidx.databinding;

import android.view.View;

/** The app-level mapper that data binding's runtime looks up: it joins the mappers of the modules in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_main.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_mine.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_security.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_scene.DataBinderMapperImpl());
        addMapper(new com.jaldezo.module_message.DataBinderMapperImpl());
        addMapper(new ByTag());
    }

    /**
     * module_device's mapper names bindings of screens that are not in the build yet, so it is left out (README).
     * Until it joins, the module's layouts are bound by the rule that mapper follows: a root tagged
     * "layout/&lt;name&gt;_0" gets the module's databinding.&lt;Name&gt;BindingImpl.
     */
    static final class ByTag extends DataBinderMapper {
        private static final String[] MODULES = {"com.jaldezo.module_device"};

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            String name = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + name + "_0").equals(tag)) return null;
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            for (String module : MODULES) {
                try {
                    return (ViewDataBinding) Class.forName(module + ".databinding." + cls + "BindingImpl")
                            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                } catch (ClassNotFoundException e) {
                    // not this module's
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
