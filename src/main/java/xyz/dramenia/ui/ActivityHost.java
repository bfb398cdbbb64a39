/*
 * Contract for the object that gives the UI code the current Android activity, registers
 * activity-result launchers by request code for image handling, and takes a lifecycle listener.
 */
package xyz.dramenia.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public interface ActivityHost {
    void setListener(LifecycleListenerImpl listener);

    /**
     * The activity is handed out through a weak reference, so holders do not keep it alive.
     */
    WeakReference<Activity> getActivityRef();

    ActivityResultLauncher registerLauncher(int requestCode, ImageAttachmentHandler activity);

    ActivityResultLauncher registerLauncher(int requestCode, SharedImageLoader imageAdapter);

    AppCompatActivity getAppCompatActivity();

    Activity getCurrentActivity();

    Activity getActivity();

}
