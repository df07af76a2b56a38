package app.barcode.home.ads;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Loads one native ad into the home screen's ad area.
 */
public class NativeAdLoader extends app.ids.ads.NativeAdLoader {
    public NativeAdLoader() {
        areaId = R.id.fl_adplaceholder;
    }
}
