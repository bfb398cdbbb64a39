/*
 * Favorites tab page whose constructor inflates the favorites layout and whose title comes from a
 * string resource, while history and station hooks keep the base defaults.
 */
package ru.torbetra.etrains.activity.page;

import android.app.Activity;
import android.view.LayoutInflater;

import ru.torbetra.etrains.R;

public class MainFavoritesPage extends MainPage {

	public MainFavoritesPage(Activity parentActivity) {
		super(parentActivity);
		initView();
	}

	@Override
	public String getTitle() {
        return getActivity().getResources().getString(R.string.main_title_last);
	}

	@Override
	protected void initView() {
		pageView = LayoutInflater.from(getActivity()).inflate(R.layout.main_favorites, null);
	}
}
