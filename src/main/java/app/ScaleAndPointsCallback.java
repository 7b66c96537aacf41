/*
 * Callback that receives detected result points and a scan result used for scaling and
 * translating.
 */
package app;

import com.google.zxing.ResultPoint;

import java.util.List;
import scanner.ScanResult;

public interface ScaleAndPointsCallback {

	void onPoints(List<ResultPoint> points);

	void onScaleAndTranslate(ScanResult result);

}
