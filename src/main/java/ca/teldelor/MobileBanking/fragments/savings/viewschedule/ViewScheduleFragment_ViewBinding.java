/*
 * Binds ViewScheduleFragment's recyclerView and calendarView fields to the views with ids
 * recycler_view and calendar_view in the given root, typed as RecyclerView and
 * MaterialCalendarView, and clears both fields on unbind.
 */
package ca.teldelor.MobileBanking.fragments.savings.viewschedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.Utils;

public final class ViewScheduleFragment_ViewBinding implements Unbinder {
  private ViewScheduleFragment target;

  public ViewScheduleFragment_ViewBinding(ViewScheduleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    ViewScheduleFragment target = this.target;
    // A second unbind throws, because the first sets the target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.calendarView = null;
  }
}
