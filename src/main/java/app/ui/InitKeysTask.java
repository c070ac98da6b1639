package app.ui;

public final class InitKeysTask implements Runnable {
	final SensorDataBuilder sensorDataBuilder;

	public InitKeysTask(SensorDataBuilder sensorDataBuilder) {
		this.sensorDataBuilder = sensorDataBuilder;
	}

	@Override
	public final void run() {
		this.sensorDataBuilder.initKeys();
	}

}
