/*
 * A one-argument callback bound to a ComposeHostView whose kind byte picks the action. Kind 0
 * builds a TextInputSession, kind 1 runs a cleanup callback on the view's handler thread, and kind
 * 2 moves focus in the given direction and returns Unit. Kinds 3 to 8 and any other value only
 * cast the LocalsMap argument and return one of the view's services or state objects.
 */
package unnamed;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

public final class SwitchedCallback implements Callback1 {
  public final byte kind;
  public final ComposeHostView owner;

  public SwitchedCallback(ComposeHostView owner, byte value) {
    this.kind = value;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object arg) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    ComposeHostView view = owner;
    switch (b) {
      case 0:
        {
          ScopeHandle scope = (ScopeHandle) arg;
          return new TextInputSession(view, view.getTextInputService(), scope);
        }
      case 1:
        {
          Callback0 cleanup = (Callback0) arg;
          Handler handler = view.getHandler();
          // Runs the cleanup inline when the call is already on the handler's looper. With no
          // handler the left side is null, so the cleanup also runs inline on a thread that has no
          // looper.
          if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
            cleanup.invoke();
          } else {
            Handler handler2 = view.getHandler();
            // When there is no handler and the current thread has a looper, the cleanup is neither
            // run nor posted.
            if (handler2 != null) {
              handler2.post(new RunnableAdapter(cleanup, (byte) 0));
            }
          }
          return unit;
        }
      case 2:
        {
          FocusDirectionValue direction = (FocusDirectionValue) arg;
          FocusHandler focusOwner = view.getFocusOwner();
          int directionValue = direction.value;
          // The focus owner must be a FocusHandlerImpl, and any other implementation throws
          // ClassCastException here.
          FocusHandlerImpl focusHandler = (FocusHandlerImpl) focusOwner;
          focusHandler.moveFocus(directionValue, false);
          return unit;
        }
      case 3:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getSavedStateRegistry();
        }
      case 4:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getScrollCaptureInProgress();
        }
      case 5:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getInputModeManager_2();
        }
      case 6:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getTextInputService();
        }
      case 7:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getSoftwareKeyboardController();
        }
      case 8:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getTextToolbar();
        }
      default:
        {
          LocalsMap it = (LocalsMap) arg;
          return view.getPointerIconService();
        }
    }
  }
}
