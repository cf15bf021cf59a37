// Stand-in for the Xamarin.Android runtime: the interface through which the Mono GC bridge keeps
// references on a Java peer.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
