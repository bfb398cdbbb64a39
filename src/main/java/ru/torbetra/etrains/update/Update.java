/*
 * Base class for one-time startup updates. process asks the subclass whether work remains, then
 * either runs it with the listener or reports completion at once. It holds the context and an
 * optional loader dialog for subclasses.
 */
package ru.torbetra.etrains.update;

import android.content.Context;

import ru.torbetra.ui.LoaderDialog;

abstract public class Update {
    private Context context;
    private LoaderDialog loaderDialog;

    public interface UpdateProcessListener {
        void onUpdateComplete();
    }

    public Update(Context context) {
        this.context = context;
    }

    public Update(Context context, LoaderDialog loaderDialog) {
        this(context);
        this.loaderDialog = loaderDialog;
    }

    public Context getContext() {
        return context;
    }

    public LoaderDialog getLoaderDialog() {
        return loaderDialog;
    }

    public void process(UpdateProcessListener updateProcessListener) {
        if (notProcessed()) {
            run(updateProcessListener);
        } else {
            // The listener is called directly here, so it must not be null when no work remains.
            updateProcessListener.onUpdateComplete();
        }
    }

    abstract public boolean notProcessed();

    abstract public void cancel();

    abstract public void run(UpdateProcessListener updateProcessListener);
}
