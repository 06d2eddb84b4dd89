/*
 * Single no-argument callback; the listener must read the new state itself.
 */
package com.jaltanex.wowcabsdriver.Listeners;

public interface ConnectionBooleanChangedListener {
    public void OnMyBooleanChanged();
}
