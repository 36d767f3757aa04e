package unnamed;

public interface ErrorListener extends ListenerBase {
   /**
    * Receives the cause of each error reported to this listener.
    */
   void onError(Throwable cause);
}
