package services.vego.ride.models.nearestDriversModel;

/**
 * A list of NearestDriversModelItem whose Object-typed lookups and removals accept any argument
 * and treat one that is not an item as absent.
 */
public final class NearestDriversModel extends java.util.ArrayList<services.vego.ride.models.nearestDriversModel.NearestDriversModelItem> {

    public boolean contains(services.vego.ride.models.nearestDriversModel.NearestDriversModelItem nearestDriversModelItem) {
        return super.contains((java.lang.Object)nearestDriversModelItem);
    }

    /**
     * Another type, or null, gives false here; null never reaches ArrayList, so a null element is
     * never reported as present.
     */
    public final boolean contains(java.lang.Object object) {
        if (object instanceof services.vego.ride.models.nearestDriversModel.NearestDriversModelItem) {
            return this.contains((services.vego.ride.models.nearestDriversModel.NearestDriversModelItem)object);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(services.vego.ride.models.nearestDriversModel.NearestDriversModelItem nearestDriversModelItem) {
        return super.indexOf((java.lang.Object)nearestDriversModelItem);
    }

    /**
     * Another type, or null, gives -1, just as for an item that is not in the list.
     */
    public final int indexOf(java.lang.Object object) {
        if (object instanceof services.vego.ride.models.nearestDriversModel.NearestDriversModelItem) {
            return this.indexOf((services.vego.ride.models.nearestDriversModel.NearestDriversModelItem)object);
        }
        return -1;
    }

    public int lastIndexOf(services.vego.ride.models.nearestDriversModel.NearestDriversModelItem nearestDriversModelItem) {
        return super.lastIndexOf((java.lang.Object)nearestDriversModelItem);
    }

    public final int lastIndexOf(java.lang.Object object) {
        if (object instanceof services.vego.ride.models.nearestDriversModel.NearestDriversModelItem) {
            return this.lastIndexOf((services.vego.ride.models.nearestDriversModel.NearestDriversModelItem)object);
        }
        return -1;
    }

    /**
     * Removes by position through removeAt, so removeAt is the single override point; an index out
     * of range throws from ArrayList.
     */
    public final services.vego.ride.models.nearestDriversModel.NearestDriversModelItem remove(int n) {
        return this.removeAt(n);
    }

    public boolean remove(services.vego.ride.models.nearestDriversModel.NearestDriversModelItem nearestDriversModelItem) {
        return super.remove((java.lang.Object)nearestDriversModelItem);
    }

    /**
     * Another type, or null, gives false and leaves the list unchanged.
     */
    public final boolean remove(java.lang.Object object) {
        if (object instanceof services.vego.ride.models.nearestDriversModel.NearestDriversModelItem) {
            return this.remove((services.vego.ride.models.nearestDriversModel.NearestDriversModelItem)object);
        }
        return false;
    }

    /**
     * Removes by position and returns the removed element.
     */
    public services.vego.ride.models.nearestDriversModel.NearestDriversModelItem removeAt(int n) {
        return super.remove(n);
    }

    /**
     * size delegates to getSize, so overriding either one changes both.
     */
    public final int size() {
        return this.getSize();
    }
}
