/*
 * A custom LinearLayout that holds the retry layout and starts hidden; show and dismiss toggle its
 * visibility. Click listeners are sent to the retry button rather than to the whole view.
 */
package ru.torbetra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ru.torbetra.etrains.R;

public class RetryDialog extends LinearLayout {
	private View container;
	private Button button; 
	
	public RetryDialog(Context context) {
		this(context, null);
	}

	public RetryDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = LayoutInflater.from(getContext()).inflate(R.layout.tutu_retry_dialog, null);
		button = container.findViewById(R.id.retryButton);
		addView(container);
		setVisibility(View.INVISIBLE);
		invalidate();
	}
	
	/**
	 * Overridden so that only a tap on the retry button, not elsewhere in the layout, reaches the
	 * listener.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener){
		this.button.setOnClickListener(listener);
	}
	
	public void show(){
		setVisibility(View.VISIBLE);		
	}
	
	public void dismiss(){
		setVisibility(View.INVISIBLE);		
	}
}
