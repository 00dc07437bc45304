package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.draveno.smartbucks.activities.GoldPassActivity;

public class GoldPassSuccessRunnable implements Runnable {
    public final GoldPassActivity goldPassActivity;

    public GoldPassSuccessRunnable(GoldPassActivity goldPassActivity) {
        this.goldPassActivity = goldPassActivity;
    }

    @Override
    public void run() {
        goldPassActivity.progressView.setVisibility(View.GONE);
        a.b.k.d_2 dialog = new a.b.k.d_2.a_2(goldPassActivity).a();
        dialog.setTitle("Congratulations");
        // The message is set on the dialog's controller and its view, if already created
        AlertController alertController = dialog.e;
        alertController.f = "Your request is accepted. Please verify by calling us.";
        TextView messageView = alertController.F;
        if (messageView != null) {
            messageView.setText("Your request is accepted. Please verify by calling us.");
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.a(-2, "Ok", new GoldPassDialogListener(goldPassActivity));
        dialog.show();
    }
}
