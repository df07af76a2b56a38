package app.ids.ads;

import com.fas.qrscanner.barcodereader.qrcode.R;

/**
 * Loads one native ad into idcard_scanner's ad area.
 */
public class NativeAdPresenter extends NativeAdLoader {
    public NativeAdPresenter() {
        areaId = R.id.idcard_ad;
    }
}
