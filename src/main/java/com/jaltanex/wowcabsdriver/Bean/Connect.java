/*
 * Keeps one process-wide static boolean and a static list of listeners; setMyBoolean stores the
 * value and then calls OnMyBooleanChanged on each registered listener in registration order.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.jaltanex.wowcabsdriver.Listeners.ConnectionBooleanChangedListener;

import java.util.ArrayList;
import java.util.List;

public class Connect {
    private static boolean myBoolean = false ;
    private static List<ConnectionBooleanChangedListener> listeners = new ArrayList<ConnectionBooleanChangedListener>();

    public static boolean getMyBoolean() {
        return myBoolean;
    }

    /**
     * Listeners are notified on every call, even when b equals the current value; a listener added
     * twice is called twice.
     */
    public static void setMyBoolean(boolean b) {
        myBoolean = b;
        for (ConnectionBooleanChangedListener l : listeners) {
            l.OnMyBooleanChanged();
        }
    }

    /**
     * Listeners stay in this static list until removed. Adding one from inside OnMyBooleanChanged throws
     * ConcurrentModificationException.
     */
    public static void addMyBooleanListener(ConnectionBooleanChangedListener l) {

        listeners.add(l);
    }

    public static void removeMyBooleanListener(ConnectionBooleanChangedListener l) {
        listeners.remove(l);
    }

}
