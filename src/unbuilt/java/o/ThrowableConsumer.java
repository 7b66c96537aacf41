package o;

/**
 * 에러 처리
 * <p>
 * Throwable을 받아 처리하는 추상 클래스
 */
public abstract class ThrowableConsumer implements ValueFunction<Throwable, FunctionResult> {

    /**
     * 전달받은 예외를 처리한다
     *
     * @param e 처리할 예외
     */
    public abstract void handle(Throwable e);
}
