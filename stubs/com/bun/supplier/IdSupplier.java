// Stand-in for the MSA device-id SDK (served by no registry): the device's ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
