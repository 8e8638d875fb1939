/*
 * Shows a form for a host's connection details (address, port, user, password, note, group,
 * secondary port and SSL), prefilled from a shared item when editing. newInstance puts the item
 * and a second position in static fields, and the list position and edit mode in the fragment
 * arguments. onCreateDialog reads these back and builds the form; on OK it turns the fields into a
 * new ConcreteData. OK and cancel both report to the host activity, which must implement
 * EventListener, passing the argument position, the edit mode and the item, which is null on
 * cancel.
 */
package advrecyclerview.common.fragment;

import advrecyclerview.common.data.ExampleDataProvider;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.telvedex.R;
import com.telvedex.utils.Parametros;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;

public class ItemPinnedMessageDialogFragment extends DialogFragment {
	private static final String KEY_ITEM_POSITION = "position";
	private static final String KEY_EDIT = "edit";

	/**
	 * Static, so every instance shares these two values and the latest newInstance call overwrites
	 * them; they are not kept in the argument bundle.
	 */
	public static  ExampleDataProvider.ConcreteData itemRecibido;
	static int nuevaPosicion ;
	public CheckBox ck ;
	public EditText txtIp ;
	public EditText txtPuerto ;
	public EditText txtUsuario ;
	public EditText txtPassword;
	public EditText txtNote;
	public EditText txtGroup;
	public EditText txtPuertogra;
	/**
	 * idRegistro, rb and ultimaCone have no form fields; they are copied from the edited item, or
	 * reset when the form starts blank, and passed unchanged into the item built on OK.
	 */
	private int idRegistro = 0;
	private  String rb,ultimaCone;

	public ItemPinnedMessageDialogFragment() {
		super();
	}

	/**
	 * position goes into the arguments and is reported back on dismiss, while position2 becomes
	 * the first constructor argument of the item built on OK.
	 */
	public static ItemPinnedMessageDialogFragment newInstance(int position, int edit,ExampleDataProvider.ConcreteData item,int position2) {
		ItemPinnedMessageDialogFragment dialog = new ItemPinnedMessageDialogFragment();

		Bundle args = new Bundle();
		itemRecibido = item;
		nuevaPosicion = position2;
		args.putInt(KEY_ITEM_POSITION, position);
		args.putInt(KEY_EDIT, edit);
		dialog.setArguments(args);

		return dialog;
	}

	/**
	 * Stays 0 until onCreateDialog reads the argument, and onCancel reports whatever value it
	 * holds.
	 */
	int edit =0;




	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();

		getArguments().getInt(KEY_ITEM_POSITION, Integer.MIN_VALUE);
		// Integer.MIN_VALUE is the fallback for a missing key, and it never equals 1, so the form
		// then starts blank.
		edit = getArguments().getInt(KEY_EDIT, Integer.MIN_VALUE);

		View dialogView = inflater.inflate(R.layout.add_host, null);

		ck = ((CheckBox) dialogView.findViewById(R.id.checkBox1));
		txtPuerto = ((EditText)dialogView.findViewById(R.id.txtPuerto));
		txtIp = ((EditText)dialogView.findViewById(R.id.txtIp));
		txtUsuario = ((EditText)dialogView.findViewById(R.id.txtUsuario));
		txtPassword = ((EditText)dialogView.findViewById(R.id.txtPassword));
		// When isHidePass is false, only the password variation flag is set; when it is true,
		// TYPE_CLASS_TEXT is added as well.
		if(!Parametros.isHidePass())
		txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		else
			txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
		txtNote = ((EditText)dialogView.findViewById(R.id.txtNote));;
		txtGroup = ((EditText)dialogView.findViewById(R.id.txtGroup));;
		txtPuertogra = ((EditText)dialogView.findViewById(R.id.txtPuertogra));;

		builder.setView(dialogView);

		// SSL toggles between the secure and plain API ports
		ck.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(ck.isChecked()){
					txtPuerto.setText("8729");
				}else{
					txtPuerto.setText("8728");
				}

			}
		});

		// Only edit mode 1 with itemRecibido present prefills the fields. Otherwise the form starts blank,
		// with rb and ultimaCone empty and idRegistro 0.
		if(edit==1 && itemRecibido != null){
			builder.setTitle(getResources().getString(R.string.dialog_add_host));

			txtIp.setText(itemRecibido.getHost());
			txtPuerto.setText(itemRecibido.getPuerto());
			txtUsuario.setText( itemRecibido.getUsuario());
			txtPassword.setText(itemRecibido.getClave());
			txtNote.setText( itemRecibido.getNote());
			txtGroup.setText(itemRecibido.getGroup());
			txtPuertogra.setText(String.valueOf(itemRecibido.getPuertogra()));
			ck.setChecked(itemRecibido.isSsl());
			rb=itemRecibido.getRb();
			ultimaCone=itemRecibido.getUltimaCone();
			idRegistro= itemRecibido.getIdRegistro();
		}else{
			builder.setTitle(getResources().getString(R.string.dialog_add_host));
			rb="";
			ultimaCone="";
			idRegistro =0;
		}

		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {


				// All three boolean arguments after the password take the SSL checkbox state. An
				// empty secondary port becomes 80: "" gives "80", which gives 80. Non-numeric text
				// makes Integer.valueOf throw NumberFormatException.
				ExampleDataProvider.ConcreteData item = new ExampleDataProvider.ConcreteData(nuevaPosicion,  0,"", SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H, false, txtIp.getText().toString().trim(), txtPuerto.getText().toString().trim(),
						txtUsuario.getText().toString().trim(), txtNote.getText().toString().trim(), txtPassword.getText().toString().trim(), ck.isChecked(),ck.isChecked(),ck.isChecked(),txtGroup.getText().toString().trim(),rb,ultimaCone, idRegistro,Integer.valueOf( txtPuertogra.getText().toString().trim().equals("") ? "80" : txtPuertogra.getText().toString().trim()),"");


				// The item here is never null, and that is what separates this report from the one
				// sent on cancel.
				notifyItemPinnedDialogDismissed(false, item,edit);
			}
		});

		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancelling the dialog makes the fragment's onCancel run, so the cancel button
				// reports through the same path as a back press.
				dialog.cancel();
			}
		});

		builder.setCancelable(true);



		return builder.create();
	}



	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Sends a null item, with the edit mode unchanged.
		notifyItemPinnedDialogDismissed(false, null,edit);
	}

	/**
	 * The position is read from the arguments, not from static state. The cast throws
	 * ClassCastException if the activity does not implement EventListener.
	 */
	private void notifyItemPinnedDialogDismissed(boolean event, ExampleDataProvider.ConcreteData item,int edit) {
		int position = getArguments().getInt(KEY_ITEM_POSITION);
		((EventListener) getActivity()).onNotifyItemPinnedDialogDismissed(position, event, item,edit);




	}

	public interface EventListener {
		void onNotifyItemPinnedDialogDismissed(int position, boolean event, ExampleDataProvider.ConcreteData item,int edit);
	}
}
