package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil loads: the app mapper and each
 * module's mapper, each with the mappers it depends on. A module's mapper is looked up by name,
 * so a module not built in simply adds no layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String[] MAPPERS = {
            "dj.dajitaojin.com.DataBinderMapperImpl",
            "com.gartetro.base.DataBinderMapperImpl",
            "com.gartetro.buy.DataBinderMapperImpl",
            "com.gartetro.coupon.DataBinderMapperImpl",
            "com.gartetro.home.DataBinderMapperImpl",
            "com.gartetro.jrzx.DataBinderMapperImpl",
            "com.gartetro.main.DataBinderMapperImpl",
            "com.gartetro.order.DataBinderMapperImpl",
            "com.gartetro.user.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            Class<?> mapperClass;
            try {
                mapperClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the data-binding mapper " + name, e);
            }
        }
    }
}
