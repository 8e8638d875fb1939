/*
 * A list row that takes its checked state from a CheckedTextView child and repaints its nested
 * rows to show selection. onFinishInflate finds that child, and isChecked and toggle delegate to
 * it. setChecked updates the child, keeps the shared Parametros.checked count of checked rows, and
 * recolors the TextViews inside direct LinearLayout children. onCreateDrawableState adds
 * state_checked so that drawable selectors follow the same state.
 */
package com.telvedex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvedex.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private CheckedTextView _checkbox;
    /**
     * True while this row is counted in Parametros.checked, so repeated setChecked(true) or
     * setChecked(false) calls change the count at most once in each direction.
     */
    private boolean _counted = false;

    private final int[] CHECKED_STATE_SET = {
        android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Find the checkbox since we need to toggle its state when the
        // view's checked state is toggled
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            // If more than one direct child is a CheckedTextView, the last one found is kept; with
            // none, isChecked stays false and toggle does nothing.
            if (v instanceof CheckedTextView) {
                _checkbox = (CheckedTextView) v;
            }
        }
    }

    public boolean isChecked() {
      return _checkbox != null ? _checkbox.isChecked() : false;
    }

    public void setChecked(boolean checked) {

    	int count;
    	if (_checkbox != null) {
    		_checkbox.setChecked(checked);
    	}
        // Only two levels are touched: direct LinearLayout children and their direct TextView
        // children; other views keep their colors.
        if(checked){
        	count = getChildCount();
        	if (!_counted) {
        		Parametros.checked++;
        		_counted = true;
        	}
        	for (int i = 0; i < count; i++) {
        
        		View v = getChildAt(i);
        		if (v instanceof LinearLayout) {
        			LinearLayout prova = (LinearLayout)v;
        			prova.setBackgroundColor(getResources().getColor(R.color.lista_selected));
        			int countTV = prova.getChildCount();
        			for (int j = 0; j < countTV; j++){
        				View vtv = prova.getChildAt(j);
        				if (vtv instanceof TextView) {
        					TextView tv = (TextView)vtv;
        					tv.setTextColor(getResources().getColor(R.color.rojo));
        					tv.setBackgroundColor(getResources().getColor(R.color.lista_selected));

        				}//Fi if
        			}//Fi for textview
        		}//Fi if
        	}//Fi for CheckableLinearLayout
       	}//Fi checked
        else{
        	if (_counted) {
        		Parametros.checked--;
        		_counted = false;
        	}
        	count = getChildCount();
        	// Default text color, used when no status view below matches.
        	int color = getResources().getColor(R.color.text_tab_selected);
        	for (int i = 0; i < count; i++) {
        		View v = getChildAt(i);
        		if (v instanceof LinearLayout) {
        			LinearLayout prova = (LinearLayout)v;
        			int countTV = prova.getChildCount();
        			
        			for (int j = 0; j < countTV; j++){
        				View vtv = prova.getChildAt(j);

        				if (vtv instanceof TextView) {
        					
        					TextView tv = (TextView)vtv;
        					int id = tv.getId();
        					
        					if (id == R.id.estatus || id == R.id.estatusL2 || id == R.id.estatusL3	|| id == R.id.estatusL31 || id == R.id.estatusL5
        						|| id == R.id.estatusL51 || id == R.id.estatusL9 || id == R.id.estatusL6	|| id == R.id.estatusL61 || id == R.id.estatusL71
        						|| id == R.id.estatusL41 || id == R.id.estatusL7 || id == R.id.estatusL8 	|| id == R.id.estatusL10 || id == R.id.estatusL101
        						|| id == R.id.estatusL11 || id == R.id.estatusL12 || id == R.id.estatusL121){						

        						String uno = String.valueOf(tv.getText().toString());     	     	     					
	        					if(uno != null){
	        						
	        						if(uno.toString().contains("X")){       	        						
	        							color = getResources().getColor(R.color.gris);
	        						}
	        						else if(uno.toString().contains("I")){       	        						
	        								color = getResources().getColor(R.color.rojo);     	        							
	        						}
	        					}
        					}
        				}
        			}
        		}
        	}
        	
        	// The second pass paints every TextView with the color settled by the scan above, so
        	// it has to run after that scan finishes.
        	for (int i = 0; i < count; i++) {
        		View v = getChildAt(i);

        		if (v instanceof LinearLayout) {
        			LinearLayout prova = (LinearLayout)v;
        			prova.setBackgroundColor(getResources().getColor(R.color.fondo));
        			int countTV = prova.getChildCount();
        			
        			for (int j = 0; j < countTV; j++){
        				View vtv = prova.getChildAt(j);

        				if (vtv instanceof TextView) {
        					TextView tv = (TextView)vtv;
        					tv.setTextColor(color);    
        					tv.setBackgroundColor(getResources().getColor(R.color.fondo));
        				}
        			}
        		}
        	}
        }

        // refreshDrawableState makes the framework call onCreateDrawableState again, so the
        // checked state merged there follows the new value.
        refreshDrawableState();
        invalidate();
    }

    /**
     * Flips only the checkbox; the counter and the row colors change only through setChecked.
     */
    public void toggle() {
    	if (_checkbox != null) {
    		_checkbox.toggle();
    	}
    }
    
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single entry of CHECKED_STATE_SET that
        // mergeDrawableStates may append.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
   

}
