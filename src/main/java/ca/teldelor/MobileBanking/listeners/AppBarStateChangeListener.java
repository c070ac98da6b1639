/*
 * Turns the app bar's raw vertical offset into one of three states, and reports a state only when
 * it differs from the last one seen. Subclasses therefore react to transitions rather than to
 * every scroll pixel.
 */
package ca.teldelor.MobileBanking.listeners;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Class that listens for when the user scrolls through the application bar to enable
 * management of custom view states.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener
{
    public enum State
    {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State state;

    public AppBarStateChangeListener()
    {
        this.state = State.IDLE;
    }

    @Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int offset)
	{
		// Offset 0 means fully expanded. An offset whose magnitude reaches getTotalScrollRange
		// counts as collapsed, for example -300 with a range of 300. Anything in between counts as
		// IDLE.
		if (offset == 0)
		{
			if (this.state != State.EXPANDED)
			{
                onStateChanged(appBarLayout, State.EXPANDED);
			}
			this.state = State.EXPANDED;
		}
		else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange())
		{
			if (this.state != State.COLLAPSED)
			{
                onStateChanged(appBarLayout, State.COLLAPSED);
			}
			this.state = State.COLLAPSED;
		}
		else
		{
			if (this.state != State.IDLE)
			{
                onStateChanged(appBarLayout, State.IDLE);
			}
			this.state = State.IDLE;
		}
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
