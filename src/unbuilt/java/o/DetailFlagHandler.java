/*
 * A setUsers callback that is given a setDetailFlag through handle.
 */
package o;

public interface DetailFlagHandler extends setUsers {
    void handle(setDetailFlag detailFlag);
}
