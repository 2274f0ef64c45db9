// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): request
// priority. Written from the app's callers.
package com.androidnetworking.common;

/** Order in which queued requests are started; IMMEDIATE first. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
