/*
 * Inflates fragment_create, keeps its text field and image view, and routes the button through
 * CreateClickListener to createCode. createCode encodes the text with qrBitmap as a 512-pixel QR
 * code; on empty text or an encoding failure it clears the image and shows a toast.
 */
package app.ids.ui.screens.create;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fas.qrscanner.barcodereader.qrcode.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * A text field and a button: the QR code of the text is shown below.
 */
public class CreateFragment extends Fragment {
    public EditText textInput;
    public ImageView codeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create, container, false);
        textInput = view.findViewById(R.id.create_text);
        codeImage = view.findViewById(R.id.create_image);
        view.findViewById(R.id.create_button).setOnClickListener(new CreateClickListener(this));
        return view;
    }

    public void createCode() {
        String text = textInput.getText().toString();
        // Clearing here keeps an earlier code from staying on screen next to the empty-text
        // message.
        if (text.isEmpty()) {
            codeImage.setImageDrawable(null);
            Toast.makeText(requireContext(), R.string.create_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            codeImage.setImageBitmap(qrBitmap(text, 512));
        } catch (WriterException e) {
            codeImage.setImageDrawable(null);
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public static Bitmap qrBitmap(String text, int size) throws WriterException {
        // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes; QRCodeWriter scales the
        // modules to fill size by size, with a quiet margin.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // Row-major layout: pixel (x, y) is at y * size + x, so with size 512 the pixel x = 3, y =
        // 2 is index 1027.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 512 by 512 code takes 1,048,576 bytes.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
