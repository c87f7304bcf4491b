/*
 * Reactive operator that counts upstream items and, when upstream completes, emits the total as
 * one Long and then completes; an error is passed straight through and no count is emitted.
 */
package unnamed;

public final class ObservableCount<T> extends SourceOperator<T, Long> {
   public ObservableCount(ObservableSource<T> source) {
      super(source);
   }

   public void subscribeActual(Observer3<? super Long> t) {
      this.source.subscribe(new CountObserver(t));
   }

   public static final class CountObserver implements Observer3<Object>, Disposable {
      public final Observer3<? super Long> downstream;
      public Disposable upstream;
      public long count;

      public CountObserver(Observer3<? super Long> downstream) {
         this.downstream = downstream;
      }

      public void onSubscribe(Disposable s) {
         if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
         }

      }

      public void onNext(Object t) {
         // The item itself is discarded; only the tally is kept.
         ++this.count;
      }

      public void onError(Throwable t) {
         this.downstream.onError(t);
      }

      public void onComplete() {
         // The count goes out only here, so an empty source emits 0 and an erroring source emits
         // nothing.
         this.downstream.onNext(this.count);
         this.downstream.onComplete();
      }

      public void dispose() {
         this.upstream.dispose();
      }

      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
