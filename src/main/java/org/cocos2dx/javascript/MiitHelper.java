/*
 * Asks the device-identifier SDK for the OAID and passes results on in two ways. The return code
 * of initialisation is checked in getDeviceIds. The OnSupport callback sets AFApplication's
 * support flag and hands the identifier to the AppIdsUpdater given at construction.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater listener) {
        this._listener = listener;
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier nothing is reported: the support flag keeps its previous value and the
        // listener is not called.
        if (_supplier == null) {
            return;
        }
        AFApplication.setIsSupportOaid(isSupport);
        String oaid = _supplier.getOAID();
        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }

    public void getDeviceIds(Context cxt) {
        int result = CallFromReflect(cxt);
        // 1008611..1008615: SDK init error codes (unsupported device/manufacturer, config, delayed result, reflection failure)
        if (result == 1008612
                || result == 1008613
                || result == 1008611
                || result == 1008614
                || result == 1008615) {
            // Any other return code leaves the flag as it was and is only logged.
            AFApplication.setIsSupportOaid(false, result);
        }
        Log.d(getClass().getSimpleName(), "return value: " + result);
    }


    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }
}
