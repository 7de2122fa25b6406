// Stand-in for the B4A runtime's class base (B4A's runtime is served by no registry): a class module keeps its BA here.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass {
        protected BA ba;
    }
}
