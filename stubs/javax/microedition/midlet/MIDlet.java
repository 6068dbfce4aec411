// Stand-in for a MIDP phone: the MIDlet base class, with only the members that the game and the launcher call.
package javax.microedition.midlet;

public abstract class MIDlet {
    private boolean destroyed;

    protected abstract void startApp();

    // There is no browser to hand the link to: the stand-in prints it.
    public final boolean platformRequest(String url) {
        System.out.println(url);
        return false;
    }

    public final synchronized void notifyDestroyed() {
        destroyed = true;
        notifyAll();
    }

    synchronized void waitDestroyed() throws InterruptedException {
        while (!destroyed) {
            wait();
        }
    }
}
