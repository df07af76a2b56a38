package app.barcode.home.ads;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Loads one native ad into the home screen's lower ad area.
 */
public class LargeNativeAdLoader extends app.ids.ads.NativeAdLoader {
    public LargeNativeAdLoader() {
        areaId = R.id.fl_adplaceholder_large;
    }
}
