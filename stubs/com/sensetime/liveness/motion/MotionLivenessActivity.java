// Stand-in for SenseTime's MotionLivenessActivity (a liveness camera service, a device that does not run here): it finishes as
// a passed check does, with RESULT_OK and the "resultData" bytes the app uploads, here a plain placeholder image (a grey PNG).
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import java.io.ByteArrayOutputStream;

public class MotionLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, png);
        setResult(RESULT_OK, new Intent().putExtra("resultData", png.toByteArray()));
        finish();
    }
}
