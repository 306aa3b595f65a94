package resource;

import java.util.List;

import states.LoadStatus;

/**
 * A load's status with the items it has so far.
 */
public final class Resource {
    public final LoadStatus status;
    public final List data;

    public Resource(LoadStatus status, List data) {
        this.status = status;
        this.data = data;
    }
}
