/*
 * Serves ViewModelProvider requests from the class-to-provider map supplied at injection. Both
 * create overloads repeat the same steps, so any change to lookup or error handling must be made
 * in each. The extras argument is not read.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 根据注入的 ViewModel 提供者映射创建 ViewModel 的工厂类。
 *
 * 先按所请求的类精确查找提供者；找不到时使用第一个键为所请求类子类型的提供者。
 */
public final class MapViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public static final int DEFAULT_SIZE = 8;

    @Inject
    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    // Unsupported in androidx.lifecycle 2.6.x
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null){
            for (Map.Entry<Class<? extends ViewModel>,Provider<ViewModel>> entry: providers.entrySet()) {
                // isAssignableFrom(key) matches keys that are modelClass itself or any of its
                // subtypes. Example: asking for ViewModel.class with entries for two subclasses
                // picks whichever the map iterates first, so the result depends on the map's
                // iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())){
                    provider = entry.getValue();
                    break;
                }
            }

            if (provider == null){
                throw new IllegalArgumentException("unknown model class " + modelClass);
            }
        }

        // Any exception from the provider, checked or unchecked, is rethrown wrapped in
        // RuntimeException. The cast is unchecked, so the map must pair each key with a provider
        // of that class.
        try {
            Object __bindings = provider.get();
            return (T) __bindings;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null){
            for (Map.Entry<Class<? extends ViewModel>,Provider<ViewModel>> entry: providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())){
                    provider = entry.getValue();
                    break;
                }
            }

            if (provider == null){
                throw new IllegalArgumentException("unknown model class " + modelClass);
            }
        }

        try {
            Object __bindings = provider.get();
            return (T) __bindings;
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
