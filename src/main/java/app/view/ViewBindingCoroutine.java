/*
 * Coroutine body that passes a captured View, Pair, List and LogSink to ViewBinder.bind and
 * returns whatever bind returns. create makes a fresh instance with the same captures and the new
 * continuation, and invoke runs it at once with Unit.
 */
package app.view;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import app.log.LogSink;

import java.util.List;

import kotlin.Pair;

import pb.d_2;

import rb.i_2;

import kotlin.jvm.functions.Function2;

public final class ViewBindingCoroutine extends i_2 implements Function2 {
    public final View $view;
    public final Pair $node;
    public final List $state;
    public final LogSink $context;

    public ViewBindingCoroutine(LogSink context, View view, List state, Pair node, d_2 continuation) {
        super(2, continuation);
        this.$view = view;
        this.$node = node;
        this.$state = state;
        this.$context = context;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Unlike the screen coroutines, this create drops the value it is given instead of storing
        // it.
        return new ViewBindingCoroutine(this.$context, this.$view, this.$state, this.$node, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewBindingCoroutine) create((CoroutineScope) scope, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before bind runs, so bind sees only successful resumptions.
        kotlin.ResultKt.throwOnFailure(result);
        return ViewBinder.bind(this.$view, this.$node, this.$state, this.$context);
    }
}
