// Stand-in for the MSA device-id SDK (served by no registry): receives the SDK's answer.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
