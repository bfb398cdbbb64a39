/*
 * A custom LinearLayout that inflates the loader layout and wraps it in a view that starts hidden.
 * show and dismiss toggle the view's own visibility, and setMessage changes the text of the loader
 * message view.
 */
package ru.torbetra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.torbetra.etrains.R;

public class LoaderDialog extends LinearLayout {
	private View container;
	private TextView text;
	
	public LoaderDialog(Context context) {
		this(context, null);
	}

	public LoaderDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = LayoutInflater.from(getContext()).inflate(R.layout.tutu_loader_dialog, null);
		text = container.findViewById(R.id.loaderMessage);
		addView(container);
		// Starts hidden, so it appears only after show is called.
		setVisibility(View.INVISIBLE);
		invalidate();
	}
	
	public void setMessage(String message){
		text.setText(message);
	}
	
	public void show(){
		setVisibility(View.VISIBLE);		
	}
	
	public void dismiss(){
		setVisibility(View.INVISIBLE);		
	}
}
