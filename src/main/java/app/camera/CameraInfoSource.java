package app.camera;

import androidx.lifecycle.MutableLiveData;

public interface CameraInfoSource {


    MutableLiveData getStateLiveData();

    /**
     * Returns whether the given use case is compatible; {@code false} unless overridden.
     */
    default boolean isCompatible(CameraUseCase useCase) {
        // Implementations that do not override this reject every use case.
        return false;
    }

    int mapIndex(int position);
}
