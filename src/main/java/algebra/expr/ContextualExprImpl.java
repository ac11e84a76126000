/*
 * Wraps a v value together with an EvalContext and an optional label, and answers most queries by
 * delegating to the wrapped value. The operations c, d, f and H work on the inner values and build
 * the result context with multiply, inverse or pow. They then pass through wrapIfNeeded, so a
 * result whose context equals EvalContext.EMPTY comes back unwrapped. One-argument transforms such
 * as E, c(), F and p keep the current label and context through withInner. Externalizable writes
 * and reads the fields in one fixed order.
 */
package algebra.expr;

import com.soltavik.util.ObjectUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Set;

import org.g.c.f.aa;
import org.g.c.m.af;
import org.g.c.m.v;

/**
 * Expression wrapper that carries an evaluation context.
 */
public class ContextualExprImpl extends org.g.c.f.i implements ContextualExpr, Externalizable {

    private v inner;
    /**
     * Optional label. withInner, j and l carry it along and serialization stores it, but equals,
     * hashCode and toString leave it out.
     */
    private String label;
    private EvalContext context;

    /**
     * Serialization ctor
     */
    public ContextualExprImpl() {
    }

    private ContextualExprImpl(v inner, String label, EvalContext context) {
        this.inner = inner;
        this.label = label;
        this.context = context;
    }

    /**
     * Wraps the value unless the context is empty.
     */
    static v wrapIfNeeded(v value, EvalContext context) {
        // Results of c, d, f and H pass through here, so they lose the wrapper once their combined
        // context is EMPTY.
        if (EvalContext.EMPTY.equals(context)) {
            return value;
        } else {
            return new ContextualExprImpl(value, null, context);
        }
    }

    @Override
    public boolean A() {
        return inner.A();
    }

    @Override
    public boolean B() {
        return inner.B();
    }

    /**
     * True for every instance; MapSubstitution.substitute casts a binding to ContextualExpr when
     * its C() is true.
     */
    @Override
    public boolean C() {
        return true;
    }

    @Override
    public boolean D() {
        return inner.D();
    }

    @Override
    public v E() {
        return withInner(inner.E());
    }

    @Override
    public v F() {
        return withInner(aa.kD.a(new v[]{inner}));
    }

    @Override
    public int G() {
        return 3;
    }

    @Override
    public v H() {
        // aa.lV is applied to the inner and the context is raised with pow(aa.qT); an EMPTY result
        // context drops the wrapper.
        return wrapIfNeeded(aa.lV.a(new v[]{inner}), context.pow(aa.qT));
    }

    @Override
    public v J() {
        return toAf();
    }

    @Override
    public e.b.i.a_2 K() {
        return c();
    }

    @Override
    public e.b.i.a_2 L() {
        return E();
    }

    @Override
    public EvalContext getContext() {
        return context;
    }

    @Override
    public v getInner() {
        return inner;
    }

    @Override
    public boolean O_() {
        return false;
    }

    @Override
    public boolean P_() {
        return inner.P_();
    }

    @Override
    public v[] S_() {
        // Entries in order: aa.km from n(), the inner from d(), and the context text from e();
        // a(int) returns the same three by index.
        return new v[]{n(), d(), e()};
    }

    @Override
    public int a(e.b.i.e_2 other) {
        return b((v) other);
    }

    @Override
    public e.b.i.g_2 a(e.b.i.g_2 other) {
        return c((v) other);
    }

    @Override
    public Object a(Object other) {
        return c((v) other);
    }

    @Override
    public v a(int pos) {
        // Only 0, 1 and 2 are valid; any other index throws IndexOutOfBoundsException.
        if (pos < 0 || pos > 2) {
            throw new IndexOutOfBoundsException("Index: " + pos + ", " + "Size: " + 1);
        }
        switch (pos) {
            case 0:
                return n();
            case 1:
                return d();
            case 2:
                return e();
        }
        throw new IndexOutOfBoundsException("Index: " + pos + ", " + "Size: " + 1);
    }

    @Override
    public v a(int pos, v value) {
        return null;
    }

    @Override
    public v a(org.g.c.e.c_2 c2) {
        return aa.j_2;
    }

    @Override
    public ContextualExpr withInner(v inner) {
        // The new wrapper shares this label and context object; only the inner changes.
        return new ContextualExprImpl(inner, label, context);
    }

    @Override
    public int b(v that) {
        // Inners are compared only when both contexts are equal; a different context or a plain
        // value falls back to the superclass b.
        if (that instanceof ContextualExpr) {
            ContextualExpr expr2 = (ContextualExpr) that;
            if (context.equals(expr2.getContext())) {
                return this.inner.b(expr2.getInner());
            }
        }
        return super.b(that);
    }

    @Override
    public v c() {
        return withInner(inner.c());
    }

    @Override
    public v c(v that) {
        if (that instanceof ContextualExpr) {
            ContextualExpr expr2 = (ContextualExpr) that;
            // The result context is this context multiplied by the inverse of the other's. A plain
            // argument leaves the context unchanged and only the inners are combined.
            return wrapIfNeeded(this.inner.c(expr2.getInner()),
                    context.multiply(expr2.getContext().inverse()));
        } else {
            return withInner(inner.c(that));
        }
    }

    @Override
    public Object clone() {
        return j();
    }

    @Override
    public int compareTo(v that) {
        return this.b(that);
    }

    @Override
    public v d() {
        return inner;
    }

    @Override
    public v d(v that) {
        if (that instanceof ContextualExpr) {
            ContextualExpr expr2 = (ContextualExpr) that;
            // Contexts multiply here, without the inverse used in c(v); a plain argument keeps
            // this context.
            return wrapIfNeeded(this.inner.K(expr2.getInner()),
                    context.multiply(expr2.getContext()));
        } else {
            return withInner(inner.K(that));
        }
    }

    @Override
    public v e() {
        return aa.i(context.toString());
    }

    @Override
    public v e(v that) {
        // The D() flags of both inner values pick the case. When exactly one flag is true, the
        // operand whose flag is false is returned untouched.
        boolean thisScalar = inner.D();
        boolean thatScalar = that.D();
        if (thisScalar && !thatScalar) {
            return that;
        } else if (!thisScalar && thatScalar) {
            return this;
        } else if (that instanceof ContextualExpr) {
            ContextualExpr expr2 = (ContextualExpr) that;
            // Both flags equal and contexts equal: the inners are combined with z under the shared
            // context.
            if (context.equals(expr2.getContext())) {
                return withInner(this.inner.z(expr2.getInner()));
            } else if (thisScalar) {
                // Different contexts with both flags true: the bare z result is returned without a
                // wrapper.
                return this.inner.z(expr2.getInner());
            } else {
                throw org.g.d.a.c.a_2.a(this, that);
            }
        } else if (thisScalar) {
            return this;
        } else {
            throw org.g.d.a.c.a_2.a(this, that);
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ContextualExpr) {
            ContextualExpr expr = (ContextualExpr) that;
            // The label is ignored, and any ContextualExpr implementation with an equal inner and
            // context counts as equal.
            return this.inner.equals(expr.getInner()) && this.context.equals(expr.getContext());
        }
        return false;
    }

    @Override
    public v f() {
        throw new UnsupportedOperationException();
    }

    @Override
    public v f(v that) {
        if (that instanceof ContextualExpr) {
            // A contextual argument is rejected; a plain one is combined with the inner through
            // aa.jL and also passed to context.pow.
            throw org.g.d.a.c.a_2.a(this, that);
        } else {
            return wrapIfNeeded(aa.jL.a(new v[]{this.inner, that}), context.pow(that));
        }
    }

    @Override
    public v g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public v h() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(new Object[]{inner, context});
    }

    @Override
    public Set<v> i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public org.g.c.m.c_2 j() {
        // Returns a new wrapper that refers to the same inner, label and context objects; clone
        // and l do the same.
        return new ContextualExprImpl(inner, label, context);
    }

    public af toAf() {
        return (af) withInner(aa.bH.a(new v[]{inner}));
    }

    @Override
    public org.g.c.m.f_2 l() {
        return new ContextualExprImpl(inner, label, context);
    }

    @Override
    public org.g.c.m.d_2 m() {
        return aa.j_2;
    }

    @Override
    public v n() {
        return aa.km;
    }

    @Override
    public int o() {
        // 1 << 7 evaluates to 128.
        return 1 << 7;
    }

    @Override
    public v p() {
        return withInner(aa.fs.a(new v[]{inner}));
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public boolean r() {
        return false;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        e = input.readShort();
        this.inner = (v) input.readObject();
        this.label = (String) input.readObject();
        // writeExternal stores a null label as an empty string, so this turns it back into null.
        if (label.length() == 0) {
            label = null;
        }
        this.context = (EvalContext) input.readObject();
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public String toString() {
        // Prints the inner followed by the context in brackets; for example, an inner printing as
        // 2 with context x gives 2[x].
        StringBuilder buf = new StringBuilder(32);
        buf.append(this.inner);
        buf.append('[');
        buf.append(context);
        buf.append(']');

        return buf.toString();
    }

    @Override
    public boolean v() {
        return inner.v();
    }

    @Override
    public boolean w() {
        return inner.w();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeShort(e);
        output.writeObject(inner);
        output.writeObject(label == null ? "" : label);
        output.writeObject(context);
    }

    @Override
    public boolean x() {
        return inner.x();
    }

    @Override
    public boolean y() {
        return inner.y();
    }

    @Override
    public boolean z() {
        return inner.z();
    }
}
