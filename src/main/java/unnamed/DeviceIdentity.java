/*
 * Holds five strings that describe this device in requests. The fields are single letters, so only
 * the constructor's parameter names tell them apart.
 */
package unnamed;

/** This device as requests describe it: a = hardware id, b = name, c = OS version, d = model, e = locale. */
public final class DeviceIdentity {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;

    /**
     * The arguments go to a through e in parameter order, so two swapped strings at a call site
     * compile without complaint.
     */
    public DeviceIdentity(String hwid, String name, String osVersion, String model, String locale) {
        this.a = hwid;
        this.b = name;
        this.c = osVersion;
        this.d = model;
        this.e = locale;
    }
}
