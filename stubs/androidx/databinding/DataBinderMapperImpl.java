package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data binding runtime's merged mapper: asks the app's mapper and the mappers it
 * depends on, in turn, until one binds the layout.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.ixratix.stormdefen.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        // A mapper reached twice is kept twice here, whereas the runtime's MergedDataBinderMapper
        // adds each mapper class once.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
