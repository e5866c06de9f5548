/*
 * Handles the cancel button of a download prompt. It dismisses the dialog through cancel() and
 * then shows a short toast naming the file, using the context held by the owner's activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.cysanix.myapplication.Activities.WebActivity;

public class DownloadCancelListener implements DialogInterface.OnClickListener{
    public final WebActivity.DownloadHelper owner;
    public final String fileName;

    public DownloadCancelListener(WebActivity.DownloadHelper owner, String fileName) {
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Toast.makeText(owner.activity.context, "Downloading Cancelled "+ fileName, Toast.LENGTH_SHORT).show();
    }
}
