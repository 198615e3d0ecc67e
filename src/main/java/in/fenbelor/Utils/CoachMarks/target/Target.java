package in.fenbelor.Utils.CoachMarks.target;

import android.graphics.PointF;
import android.view.View;

/**
 * One highlighted spot of a coach-mark tour: where it is on screen, how big, and the view that
 * explains it. Listeners get the concrete target type (OnTargetStateChangedListener).
 */
public interface Target {
    PointF getPoint();

    float getRadius();

    View getView();
}
