package com.dalterel.ztc.util.permission;

/**
 * <p>After the refusal of authority, remind the user how to open the authorization.</p>
 */
public interface Rationale extends Cancelable {

    /**
     * Pairs with the inherited cancel(): resume continues after the rationale, cancel refuses.
     */
    void resume();

}
