/*
 * Typed list of NearestDriversModelItem entries built on ArrayList. Each Object overload of
 * contains, indexOf, lastIndexOf and remove checks the type first and returns false or -1 for
 * anything else, including null. A matching object goes to the typed overload, which calls the
 * ArrayList method. size() and remove(int) reach ArrayList the same way, through getSize() and
 * removeAt(int).
 */
package services.vego.ride.models.nearestDriversModel;

import java.util.ArrayList;

public final class NearestDriversModel extends ArrayList<NearestDriversModelItem> {

    public boolean contains(NearestDriversModelItem nearestDriversModelItem) {
        return super.contains(nearestDriversModelItem);
    }

    public final boolean contains(Object object) {
        if (object instanceof NearestDriversModelItem) {
            // Because instanceof is false for null, contains(null) returns false even when the
            // list holds a null entry.
            return this.contains((NearestDriversModelItem)object);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(NearestDriversModelItem nearestDriversModelItem) {
        return super.indexOf(nearestDriversModelItem);
    }

    public final int indexOf(Object object) {
        if (object instanceof NearestDriversModelItem) {
            return this.indexOf((NearestDriversModelItem)object);
        }
        return -1;
    }

    public int lastIndexOf(NearestDriversModelItem nearestDriversModelItem) {
        return super.lastIndexOf(nearestDriversModelItem);
    }

    public final int lastIndexOf(Object object) {
        if (object instanceof NearestDriversModelItem) {
            return this.lastIndexOf((NearestDriversModelItem)object);
        }
        return -1;
    }

    /**
     * removeAt is the only place that calls ArrayList.remove(int); an out-of-range index throws
     * IndexOutOfBoundsException from there.
     */
    public final NearestDriversModelItem remove(int n) {
        return this.removeAt(n);
    }

    public boolean remove(NearestDriversModelItem nearestDriversModelItem) {
        return super.remove(nearestDriversModelItem);
    }

    public final boolean remove(Object object) {
        if (object instanceof NearestDriversModelItem) {
            return this.remove((NearestDriversModelItem)object);
        }
        return false;
    }

    public NearestDriversModelItem removeAt(int n) {
        return super.remove(n);
    }

    public final int size() {
        return this.getSize();
    }
}
