/*
 * The two hub choices, each paired with its string key in value.
 */
package app.home;

public enum ZoneType {
    Home("home"),
    MILB("milb_zone");
    
    public final String value;

    ZoneType(String str) {
        this.value = str;
    }
}
