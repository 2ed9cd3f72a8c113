/*
 * Immutable record that bundles a device, an operating system, a usage entry and a map of extra
 * properties, with equality, hashing and text output built from all four fields.
 */
package telemetry;

import java.util.LinkedHashMap;

import usage.Usage;

public final class Telemetry {
    public static final String[] fieldNames = new String[]{"device", "os", "type", "usage"};
    public final Device device;
    public final OperatingSystem os;
    public final Usage usage;
    public final LinkedHashMap additionalProperties;

    public Telemetry(Device device, OperatingSystem operatingSystem, Usage usage, LinkedHashMap additionalProperties) {
        this.device = device;
        this.os = operatingSystem;
        this.usage = usage;
        this.additionalProperties = additionalProperties;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Telemetry)) {
                return false;
            }
            Telemetry telemetry = (Telemetry) obj;
            // Each field is compared with equals, so two records built from distinct but equal
            // objects count as equal.
            if (!this.device.equals(telemetry.device) || !this.os.equals(telemetry.os) || !this.usage.equals(telemetry.usage) || !this.additionalProperties.equals(telemetry.additionalProperties)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four field hashes with a multiplier of 31, device first: with hashes 1, 2,
        // 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap on int overflow.
        return this.additionalProperties.hashCode() + ((this.usage.hashCode() + ((this.os.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Telemetry(device=" + this.device + ", os=" + this.os + ", usage=" + this.usage + ", additionalProperties=" + this.additionalProperties + ")";
    }
}
