/*
 * Chooses a camera by passing each candidate's info object through an ordered chain of filters and
 * keeping the handles whose info survives. filterCameras maps handles to infos, applyFilters runs
 * each filter on a read-only view of the previous result, and survivors are matched back to
 * handles in input order; selectCamera takes the first match. getLensFacing separately reads the
 * lens facing filters to report one required value.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import impl.CameraHandle;
import impl.LensFacingFilter;

/**
 * Selects cameras by running a chain of {@link CameraFilter}s over the available ones.
 */
public final class CameraSelector {
    /**
     * Selector with a lens facing requirement of 0 (front).
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA;

    /**
     * Selector with a lens facing requirement of 1 (back).
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA;

    /**
     * Insertion-ordered, so filters run in the order they were added; the constructor keeps the
     * caller's set itself rather than a copy.
     */
    public final LinkedHashSet<CameraFilter> cameraFilterSet;

    static {
        LinkedHashSet<CameraFilter> frontFilters = new LinkedHashSet<>();
        frontFilters.add(new LensFacingFilter(0));
        DEFAULT_FRONT_CAMERA = new CameraSelector(frontFilters);
        LinkedHashSet<CameraFilter> backFilters = new LinkedHashSet<>();
        backFilters.add(new LensFacingFilter(1));
        DEFAULT_BACK_CAMERA = new CameraSelector(backFilters);
    }

    public CameraSelector(LinkedHashSet<CameraFilter> cameraFilterSet) {
        this.cameraFilterSet = cameraFilterSet;
    }

    /**
     * Returns the lens facing required by the lens facing filters, or null if there is none.
     */
    public final Integer getLensFacing() {
        Integer lensFacingOptional = null;
        for(CameraFilter cameraFilter : this.cameraFilterSet) {
            if(cameraFilter instanceof LensFacingFilter) {
                Integer currLensFacing = ((LensFacingFilter) cameraFilter).lensFacing;
                // With requirements 0 and 0 the result is 0; with 0 and 1 the second comparison
                // throws.
                if(lensFacingOptional == null) {
                    lensFacingOptional = currLensFacing;
                } else if(!lensFacingOptional.equals(currLensFacing)){
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        // Null when no filter is a LensFacingFilter.
        return lensFacingOptional;
    }


    public final LinkedHashSet<CameraHandle> filterCameras(LinkedHashSet<CameraHandle> cameraInfos) {
        ArrayList filteredCameraInfosList = new ArrayList<>();
        for (CameraHandle cameraInfo : cameraInfos) {
            filteredCameraInfosList.add(cameraInfo.getInfo());
        }

        List results = applyFilters(filteredCameraInfosList);

        LinkedHashSet<CameraHandle> filteredCameraInfos = new LinkedHashSet<>();

        // Looping over the input handles rather than the results keeps the input order, and two
        // handles with equal infos are both kept.
        for (CameraHandle cameraInfo : cameraInfos) {
            if (results.contains(cameraInfo.getInfo())) {
                filteredCameraInfos.add(cameraInfo);
            }
        }

        return filteredCameraInfos;
    }

    // Apply CameraFilters one-by-one to filter the provided cameras
    public final List applyFilters(ArrayList filteredCameraInfosList) {
        List result = new ArrayList<>(filteredCameraInfosList);

        // Apply the CameraFilters to filter out unwanted list
        for (CameraFilter cameraFilter : cameraFilterSet) {
            // Each filter gets a read-only view, so it must return a new list; once a result is
            // empty every later filter starts from empty.
            result = cameraFilter.filter(Collections.unmodifiableList(result));
        }

        // Drops any entries a filter added that were not among the inputs.
        result.retainAll(filteredCameraInfosList);

        return result;
    }

    public final CameraHandle selectCamera(LinkedHashSet cameraInfos) {
        Iterator<CameraHandle> iterator = filterCameras(cameraInfos).iterator();
        // No cameras, or filters rejecting all of them, end in an IllegalArgumentException rather
        // than a null return.
        if (!iterator.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return iterator.next();
    }

}
