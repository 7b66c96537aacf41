// Stand-in for the DataBinderMapperImpl that Android's data binding compiler generates for an app
// (it is not part of the served databinding-runtime, whose DataBindingUtil creates it): it merges
// the app module's mappers, com.soldeno.lysn.DataBinderMapperImpl and app.DataBinderMapperImpl (the
// space background page's), which MergedDataBinderMapper
// loads by name (addMapper takes the package and appends ".DataBinderMapperImpl").
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper("com.soldeno.lysn");
        addMapper("app");
    }
}
