/*
 * Binder interface of the tracker service (descriptor ITrackerService), written by hand in the form that aidl
 * generates; the .aidl file is not in the tree.
 */
package ru.telvolin.analytics.sdk2.tracker.service;
/**
 * Four calls, each taking the caller's process name. Stub is the receiving side and Stub.Proxy the
 * sending side; both marshal arguments in the same order, with flag 0 so each call waits for the
 * reply.
 */
public interface TrackerService extends android.os.IInterface
{
  /** Default implementation for TrackerService. */
  public static class Default implements ru.telvolin.analytics.sdk2.tracker.service.TrackerService
  {
    /**
     * Every Default method does nothing and throws nothing, so Default can stand in where no
     * service is bound.
     */
    @Override public void sendShortLink(java.lang.String processName, android.net.Uri shortLink) throws android.os.RemoteException
    {
    }
    @Override public void sendEventUri(java.lang.String processName, android.net.Uri eventName, java.util.Map eventData) throws android.os.RemoteException
    {
    }
    @Override public void sendEvent(java.lang.String processName, java.lang.String eventName, java.util.Map eventData) throws android.os.RemoteException
    {
    }
    @Override public void sendEventWithTitle(java.lang.String processName, java.lang.String eventName, java.lang.String eventTitle, java.util.Map eventData) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Default has no binder behind it, so this is null.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements ru.telvolin.analytics.sdk2.tracker.service.TrackerService
  {
    /**
     * Interface token, written first by Proxy and checked first by Stub. It names ITrackerService
     * rather than this Java type, and any peer must use the exact same string or enforceInterface
     * throws.
     */
    private static final java.lang.String DESCRIPTOR = "ru.telvolin.analytics.sdk2.tracker.service.ITrackerService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, which lets asInterface in the same process get it
      // back through queryLocalInterface.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an ru.telvolin.analytics.sdk2.tracker.service.TrackerService interface,
     * generating a proxy if needed.
     */
    public static ru.telvolin.analytics.sdk2.tracker.service.TrackerService asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In the same-process case the Stub itself is returned, so calls are plain method calls with
      // no parceling, and arguments are passed as the same objects.
      if (((iin!=null)&&(iin instanceof ru.telvolin.analytics.sdk2.tracker.service.TrackerService))) {
        return ((ru.telvolin.analytics.sdk2.tracker.service.TrackerService)iin);
      }
      // Otherwise calls go through a Proxy that parcels them over the binder.
      return new ru.telvolin.analytics.sdk2.tracker.service.TrackerService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Reads arguments in exactly the order the matching Proxy method wrote them; any mismatch
      // misreads every later field.
      switch (code)
      {
        // Standard query for the descriptor, answered without an interface check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_sendShortLink:
        {
          // Rejects the transaction with a SecurityException when the caller's token is not
          // DESCRIPTOR.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.net.Uri _arg1;
          // A nullable Uri travels as an int flag, 0 for null, followed by the Uri itself. For
          // example, a null shortLink is the single int 0.
          if ((0!=data.readInt())) {
            _arg1 = android.net.Uri.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          // For a remote caller this runs on a binder thread of this process, not on the caller's
          // thread.
          this.sendShortLink(_arg0, _arg1);
          // Marks success in the reply, so the Proxy's readException then returns normally.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendEventUri:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.net.Uri _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.net.Uri.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.util.Map _arg2;
          // The map is read with this class's loader so that values of app classes can be
          // unparceled; the result is a HashMap.
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg2 = data.readHashMap(cl);
          this.sendEventUri(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendEvent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.util.Map _arg2;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg2 = data.readHashMap(cl);
          this.sendEvent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendEventWithTitle:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.util.Map _arg3;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg3 = data.readHashMap(cl);
          this.sendEventWithTitle(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes fall back to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Caller side. Each method fills a pooled Parcel and makes a blocking transact; readException
     * then rethrows any exception the service wrote into the reply.
     */
    public static class Proxy implements ru.telvolin.analytics.sdk2.tracker.service.TrackerService
    {
      private android.os.IBinder mRemote;
      public Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void sendShortLink(java.lang.String processName, android.net.Uri shortLink) throws android.os.RemoteException
      {
        // Both parcels come from the pool and are recycled in finally, even when transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token must come first, since Stub checks it before reading any argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(processName);
          if ((shortLink!=null)) {
            _data.writeInt(1);
            shortLink.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 makes this a two-way call: the thread blocks until the service's onTransact
          // returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendShortLink, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendEventUri(java.lang.String processName, android.net.Uri eventName, java.util.Map eventData) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(processName);
          if ((eventName!=null)) {
            _data.writeInt(1);
            eventName.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // writeMap requires every key and value to be a type Parcel can write; any other type
          // makes it throw before the call is sent.
          _data.writeMap(eventData);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEventUri, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendEvent(java.lang.String processName, java.lang.String eventName, java.util.Map eventData) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(processName);
          _data.writeString(eventName);
          _data.writeMap(eventData);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEvent, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void sendEventWithTitle(java.lang.String processName, java.lang.String eventName, java.lang.String eventTitle, java.util.Map eventData) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(processName);
          _data.writeString(eventName);
          _data.writeString(eventTitle);
          _data.writeMap(eventData);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEventWithTitle, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes follow method order from FIRST_CALL_TRANSACTION. Inserting a method shifts every later
     * code, so a peer with different numbering would run the wrong method.
     */
    static final int TRANSACTION_sendShortLink = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_sendEventUri = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_sendEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_sendEventWithTitle = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * Declared with RemoteException, which Proxy calls throw when the binder transaction fails.
   */
  public void sendShortLink(java.lang.String processName, android.net.Uri shortLink) throws android.os.RemoteException;
  public void sendEventUri(java.lang.String processName, android.net.Uri eventName, java.util.Map eventData) throws android.os.RemoteException;
  public void sendEvent(java.lang.String processName, java.lang.String eventName, java.util.Map eventData) throws android.os.RemoteException;
  public void sendEventWithTitle(java.lang.String processName, java.lang.String eventName, java.lang.String eventTitle, java.util.Map eventData) throws android.os.RemoteException;
}
