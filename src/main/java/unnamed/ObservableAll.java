/*
 * Reactive operator that emits a single true if every upstream item passes the predicate, or false
 * as soon as one fails, followed by completion. Subscribing wraps the downstream in AllObserver,
 * whose done flag stops further signals after a short-circuit, an error or completion; errors
 * arriving after that go to the global plugin handler.
 */
package unnamed;

public final class ObservableAll<T> extends SourceOperator<T, Boolean> {
   public final Predicate2<? super T> predicate;

   public ObservableAll(ObservableSource<T> source, Predicate2<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   public void subscribeActual(Observer3<? super Boolean> t) {
      this.source.subscribe(new AllObserver<T>(t, this.predicate));
   }

   public static final class AllObserver<T> implements Observer3<T>, Disposable {
      public final Observer3<? super Boolean> downstream;
      public final Predicate2<? super T> predicate;
      public Disposable upstream;
      public boolean done;

      public AllObserver(Observer3<? super Boolean> actual, Predicate2<? super T> predicate) {
         this.downstream = actual;
         this.predicate = predicate;
      }

      public void onSubscribe(Disposable s) {
         if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
         }

      }

      public void onNext(T t) {
         if (!this.done) {
            boolean b;
            try {
               // A throwing predicate disposes upstream first, then reports the exception through
               // onError, which marks the stream done.
               b = this.predicate.test(t);
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            if (!b) {
               // Setting done before disposing means items still in flight are ignored and a later
               // onComplete emits nothing.
               this.done = true;
               this.upstream.dispose();
               this.downstream.onNext(false);
               this.downstream.onComplete();
            }

         }
      }

      public void onError(Throwable t) {
         if (this.done) {
            RxJavaPlugins.onError(t);
         } else {
            this.done = true;
            this.downstream.onError(t);
         }
      }

      public void onComplete() {
         if (!this.done) {
            this.done = true;
            // Reached only if no item failed the predicate, so an empty source yields true.
            this.downstream.onNext(true);
            this.downstream.onComplete();
         }

      }

      public void dispose() {
         this.upstream.dispose();
      }

      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
